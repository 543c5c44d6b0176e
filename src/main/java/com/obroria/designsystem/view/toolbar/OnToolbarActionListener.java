package com.obroria.designsystem.view.toolbar;

/**
 * Clicks on the three actions of WellToolbarMaterial.
 */
public interface OnToolbarActionListener {
    void onToolbarAction1Click();

    void onToolbarAction2Click();

    void onToolbarAction3Click();
}
