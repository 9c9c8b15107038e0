// Stand-in for the com.viterbi.basecore ads/VIP library (not served by any registry): the pages reported to UserManager.onPageResume.
package com.viterbi.basecore;

public enum PageType {
    HOME, MINE
}
