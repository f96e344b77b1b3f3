/*
 * Inflates the home category row and keeps its category list and content pager as fields, each
 * looked up once by id.
 */
package com.ai.geniusart.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.geniusart.camera.R;

public final class HomeCategoryBinding implements ViewBinding {

    private final View rootView;
    public final RecyclerView categoryRecycle;
    public final ViewPager2 contentViewpager;

    private HomeCategoryBinding(View rootView) {
        this.rootView = rootView;
        categoryRecycle = rootView.findViewById(R.id.category_recycle);
        contentViewpager = rootView.findViewById(R.id.content_viewpager);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static HomeCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view as the layout root; it is added to parent
        // afterwards only when attachToParent is true, so a RecyclerView adapter can pass false
        // and let the list attach it.
        View root = inflater.inflate(R.layout.home_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HomeCategoryBinding(root);
    }
}
