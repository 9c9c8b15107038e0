// Stand-in for XPopup (not served by any registry): the bottom list's choice.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
