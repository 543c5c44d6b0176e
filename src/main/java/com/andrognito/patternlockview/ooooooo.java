/*
 * Runnable that, when run, calls OooOooo on the stored PatternLockView, passing four of that
 * view's own fields as read at run time, then the stored DotState and null.
 */
package com.andrognito.patternlockview;

public final class ooooooo implements Runnable {
    public final PatternLockView oOooooo;
    public final PatternLockView.DotState Ooooooo;

    public ooooooo(PatternLockView patternLockView, PatternLockView.DotState dotState) {
        this.oOooooo = patternLockView;
        this.Ooooooo = dotState;
    }

    public final void run() {
        this.oOooooo.OooOooo(this.oOooooo.ooOOooo, this.oOooooo.OOoOooo, this.oOooooo.OoOOooo, this.oOooooo.oooooOo, this.Ooooooo, null);
    }
}
