/*
 * Runnable that performs one fixed action on a fragment, chosen by an opcode given at
 * construction. Seven opcodes call fragment lifecycle callbacks directly, and the rest go to
 * static Fragment methods.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentLifecycleRunnable implements Runnable {
    /**
     * Read on each run; codes 0 to 19 each have their own case.
     */
    public final byte opcode;
    public final Fragment fragment;

    public FragmentLifecycleRunnable(Fragment fragment, byte b) {
        this.opcode = b;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The direct callbacks are 4 onPause, 6 onDestroy, 7 onDetach, 8 onResume, 13
        // onDestroyView, 16 onStop and 17 onStart. Any unlisted value, such as 20 or a negative
        // byte, falls to the default branch instead of failing, so a wrong code silently runs that
        // branch.
        switch (this.opcode) {
            case 0:
                Fragment.s(this.fragment);
                return;
            case 1:
                Fragment.t(this.fragment);
                return;
            case 2:
                Fragment.y(this.fragment);
                return;
            case 3:
                Fragment.n(this.fragment);
                return;
            case 4:
                this.fragment.onPause();
                return;
            case 5:
                Fragment.k(this.fragment);
                return;
            case 6:
                this.fragment.onDestroy();
                return;
            case 7:
                this.fragment.onDetach();
                return;
            case 8:
                this.fragment.onResume();
                return;
            case 9:
                Fragment.l(this.fragment);
                return;
            case 10:
                Fragment.f(this.fragment);
                return;
            case 11:
                Fragment.q(this.fragment);
                return;
            case 12:
                Fragment.v(this.fragment);
                return;
            case 13:
                this.fragment.onDestroyView();
                return;
            case 14:
                Fragment.u(this.fragment);
                return;
            case 15:
                Fragment.w(this.fragment);
                return;
            case 16:
                this.fragment.onStop();
                return;
            case 17:
                this.fragment.onStart();
                return;
            case 18:
                Fragment.p(this.fragment);
                return;
            case 19:
                Fragment.m(this.fragment);
                return;
            default:
                Fragment.r(this.fragment);
                return;
        }
    }
}
