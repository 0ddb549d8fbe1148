// Stand-in for weikaiyun fragmentation's SupportFragment: an androidx Fragment that reports when it
// becomes visible to the user; written from the app's calls (onVisible, onInvisible, lazyInit).
package com.weikaiyun.fragmentation;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {
    private boolean resumed;
    private boolean supportVisible;
    private boolean lazyInitDone;

    /** Runs once, right before the first onVisible. */
    public void lazyInit() {
    }

    /** The fragment is resumed, not hidden, and its parent fragment (if any) is visible. */
    public void onVisible() {
    }

    public void onInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        updateVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    private boolean computeVisible() {
        if (!resumed || isHidden()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).supportVisible;
        }
        return parent == null || (parent.isResumed() && !parent.isHidden());
    }

    void updateVisible() {
        boolean visible = computeVisible();
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                lazyInit();
            }
            onVisible();
        } else {
            onInvisible();
        }
        // Show/hide of this fragment does not reach its children by itself.
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateVisible();
                }
            }
        }
    }
}
