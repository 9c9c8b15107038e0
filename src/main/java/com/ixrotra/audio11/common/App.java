package com.ixrotra.audio11.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application: the channel it is published under and the addresses of its privacy policy and
 * user agreement.
 */
public class App extends VTBApplication {
    public static String channel = "official";
    public static String privacyUrl = "https://www.example.com/gyzys/privacy.html";
    public static String termsUrl = "https://www.example.com/gyzys/terms.html";
}
