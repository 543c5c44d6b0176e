package app.dratavel.android.vpn.app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.koin.java.KoinJavaComponent

/** Activity that sets its data-bound layout, then runs initView and initData. */
abstract class BaseActivity<V : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: V
    val appPreference: AppPreference by KoinJavaComponent.inject(AppPreference::class.java)

    abstract fun getLayoutRes(): Int
    abstract fun initView()
    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutRes())
        binding.lifecycleOwner = this
        initView()
        initData()
    }
}
