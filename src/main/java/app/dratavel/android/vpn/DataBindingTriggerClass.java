/*
 * Empty class that exists only to carry the BindingBuildInfo annotation.
 */
package app.dratavel.android.vpn;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {

}
