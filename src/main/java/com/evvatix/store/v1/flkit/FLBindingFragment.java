package com.evvatix.store.v1.flkit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * A page built from one view binding. getBinding makes the binding when the view is created, and
 * didLoad runs once it is in place, before the page resumes.
 */
public abstract class FLBindingFragment<Binding extends ViewBinding> extends Fragment {

    protected Binding fragmentBinding;

    protected abstract Binding getBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    protected abstract void didLoad();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentBinding = getBinding(inflater, container);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        didLoad();
    }
}
