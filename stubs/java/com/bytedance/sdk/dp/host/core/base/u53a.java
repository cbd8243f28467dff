// Stands in for the content SDK's base fragment (shrunk names as called: ฏ = layout id, Ԝ = read
// arguments, ဥ = set up views, ࢠ = view by id, ი = activity, ᅫ = shown to the user, ᜡ = make presenter).
// getFragment / getFragment2 hand out the fragment to hosts of either orientation.
package com.bytedance.sdk.dp.host.core.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class u53a extends Fragment {
    private View root;
    private u906 presenter;

    protected abstract Object ฏ();

    protected abstract void Ԝ(Bundle savedInstanceState);

    protected abstract void ဥ(View rootView);

    protected u906 ᜡ() {
        return null;
    }

    protected void ᅫ() {
    }

    public Fragment getFragment() {
        return this;
    }

    public Fragment getFragment2() {
        return this;
    }

    protected View ࢠ(int id) {
        return root.findViewById(id);
    }

    protected Activity ი() {
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        Object l = ฏ();
        root = l instanceof View ? (View) l : inflater.inflate((Integer) l, container, false);
        presenter = ᜡ();
        if (presenter != null && this instanceof u1418) presenter.attach((u1418) this);
        Ԝ(state);
        ဥ(root);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        ᅫ();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) presenter.detach();
    }
}
