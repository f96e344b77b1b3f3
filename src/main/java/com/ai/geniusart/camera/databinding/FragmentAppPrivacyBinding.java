/*
 * Inflates the privacy layout and keeps its web view, check image and two text views as fields,
 * each looked up once by id; getRoot returns the inflated tree.
 */
package com.ai.geniusart.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ai.geniusart.camera.R;

public final class FragmentAppPrivacyBinding implements ViewBinding {

    private final View rootView;
    public final WebView content;
    public final ImageView agreeCheck;
    public final TextView agreeText;
    public final TextView confirmText;

    private FragmentAppPrivacyBinding(View rootView) {
        this.rootView = rootView;
        // A view whose id is missing from the layout leaves its field null, because findViewById
        // returns null for an unknown id.
        content = rootView.findViewById(R.id.content);
        agreeCheck = rootView.findViewById(R.id.agree_check);
        agreeText = rootView.findViewById(R.id.agree_text);
        confirmText = rootView.findViewById(R.id.confirm_text);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentAppPrivacyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_app_privacy, parent, false);
        // With attachToParent true the parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentAppPrivacyBinding(root);
    }
}
