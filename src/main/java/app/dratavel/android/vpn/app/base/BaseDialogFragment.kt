package app.dratavel.android.vpn.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.koin.java.KoinJavaComponent

/** Dialog fragment with a data-bound layout; initView, then initData, run once the view exists. */
abstract class BaseDialogFragment<V : ViewDataBinding> : AppCompatDialogFragment() {
    lateinit var binding: V
    val appPreference: AppPreference by KoinJavaComponent.inject(AppPreference::class.java)

    abstract fun getLayoutRes(): Int
    abstract fun initView()
    abstract fun initData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        initData()
    }

    /** Posts on the activity's fragment manager, where the screens listen for results. */
    fun setFragmentResult(key: String, bundle: Bundle = Bundle()) {
        activity?.supportFragmentManager?.setFragmentResult(key, bundle)
    }
}
