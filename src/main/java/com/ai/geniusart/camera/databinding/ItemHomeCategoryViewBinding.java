/*
 * Implements ViewBinding for a home category item; getRoot returns null, so no inflated view backs
 * it.
 */
package com.ai.geniusart.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeCategoryViewBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
