package com.sollevik.edit.entitys;

/**
 * A key pair of the speech service as the app's key service lists it; type tells what it serves,
 * e.g. "vtb_baidu_type_audio_identify_short".
 */
public class BaiDuKeyEntity {

    private String type;
    private String key;
    private String secret;

    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getSecret() {
        return secret;
    }
}
