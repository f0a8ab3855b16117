/*
 * Abstract binding for a comment input layout with an edit text, emotion button, list, count text,
 * send text and a marker view. Its constructor takes these resolved views and passes only the
 * binding component, root and local field count on to ViewDataBinding.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CustomViewComment2Binding extends ViewDataBinding {

    public CustomViewComment2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText editText
        , AppCompatImageButton imgEmotion
        , RecyclerView recyclerView
        , AppCompatTextView tvCommentCount
        , AppCompatTextView tvSend
        , View viewFlag
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
