/*
 * Inflates the aging scan layout and keeps three of its views as fields, each looked up once by id
 * when the binding is built.
 */
package com.ai.geniusart.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ai.geniusart.camera.R;
import com.prirara.camera.widgets.ProgressLayout;

public final class FragmentAgingScanBinding implements ViewBinding {

    private final View rootView;
    public final ProgressLayout progressLayout;
    public final View backButton;
    public final RecyclerView recyclerView;

    private FragmentAgingScanBinding(View rootView) {
        this.rootView = rootView;
        progressLayout = rootView.findViewById(R.id.progress_layout);
        backButton = rootView.findViewById(R.id.back_button);
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentAgingScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params; attaching
        // here would return the parent instead of the layout's root, so attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.fragment_aging_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentAgingScanBinding(root);
    }
}
