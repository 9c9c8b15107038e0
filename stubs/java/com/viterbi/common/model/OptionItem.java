// Stand-in for the com.viterbi.common base library (not served by any registry): an option with a key
// and a label; in a list popup it stands for its key (e.g. "wav").
package com.viterbi.common.model;

import com.viterbi.common.bean.PopupItem;
import com.viterbi.common.entity.KeyValueEntity;

public class OptionItem extends KeyValueEntity implements PopupItem {

    public OptionItem(String key, String value) {
        super(key, value);
    }

    @Override
    public String getText() {
        return getKey();
    }
}
