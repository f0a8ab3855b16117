// Stand-in for XPopup's XPopup.Builder: collects the dismiss options and hands them to the popup it returns.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.impl.SelectListPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public final class XPopup {
    private XPopup() { }

    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(Boolean value) {
            dismissOnBackPressed = value == null || value;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean value) {
            dismissOnTouchOutside = value == null || value;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            if (popup != null) popup.setDismissOptions(dismissOnBackPressed, dismissOnTouchOutside);
            return popup;
        }

        public BasePopupView asCenterList(CharSequence title, String[] items, OnSelectListener listener) {
            return asCustom(new SelectListPopupView(context, title, items, listener));
        }

        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                                    CharSequence hint, OnInputConfirmListener confirmListener,
                                                    OnCancelListener cancelListener, int bindLayoutId) {
            InputConfirmPopupView popup = new InputConfirmPopupView(context, bindLayoutId);
            popup.setInput(title, content, inputContent, hint, confirmListener, cancelListener);
            asCustom(popup);
            return popup;
        }
    }
}
