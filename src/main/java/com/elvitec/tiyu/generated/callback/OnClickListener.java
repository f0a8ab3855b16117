package com.elvitec.tiyu.generated.callback;

/**
 * Click callback of the binding classes: forwards a click to its binding with the source id the
 * binding gave it.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    /**
     * The source id tells the binding which view was clicked.
     */
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Each binding overrides exactly one of the three names; the other two stay no-ops.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
        // All three run on every click, in this order. A binding that overrides more than one
        // handles the click more than once.
        mListener.notifyClick(mSourceId, callbackArg_0);
        mListener._internalCallbackNotifyClick(mSourceId, callbackArg_0);
    }

    /**
     * The binding classes implement this under three method names, so all three are defaults.
     */
    public interface Listener {
        default void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        }

        default void notifyClick(int sourceId, android.view.View callbackArg_0) {
        }

        default void _internalCallbackNotifyClick(int sourceId, android.view.View callbackArg_0) {
        }
    }
}
