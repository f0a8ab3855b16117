// Stand-in for XPopup's OnInputConfirmListener: the text an input popup's user confirmed.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
