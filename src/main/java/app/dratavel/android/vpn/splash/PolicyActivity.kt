/*
 * Hosts the policy screen: startPolicy launches this activity with a policy type extra. initView
 * copies that type into the arguments of a PolicyFragment added to frameView, and the type
 * defaults to Const.TYPE_PRIVACY when the extra is absent.
 */
package app.dratavel.android.vpn.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseActivity
import app.dratavel.android.vpn.app.utils.Const
import app.dratavel.android.vpn.databinding.ActivityPolicyBinding

class PolicyActivity : BaseActivity<ActivityPolicyBinding>() {
    companion object {
        fun startPolicy(context: Context, type: Int) {
            context.startActivity(Intent(context, PolicyActivity::class.java).apply {
                // The key must match the one read back in initView and in PolicyFragment.
                putExtra("key_policy", type)
            })
        }
    }

    override fun getLayoutRes() = R.layout.activity_policy
    override fun initData() {
    }

    override fun initView() {
        val mBundle = Bundle()
        mBundle.putInt("key_policy", intent.getIntExtra("key_policy", Const.TYPE_PRIVACY))

        val fragment = PolicyFragment()
        fragment.arguments = mBundle
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.frameView, fragment)
        transaction.commit()
    }
}
