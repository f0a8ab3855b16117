// Stand-in for XPopup's OnCancelListener: the user cancelled a confirm popup.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
