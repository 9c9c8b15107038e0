// Stand-in for the com.viterbi.common base library (not served by any registry): an entry of a list
// popup, shown by its text.
package com.viterbi.common.bean;

public interface PopupItem {
    String getText();
}
