/*
 * Shows the signed-in user's profile as a list of labeled rows and offers a logout button.
 * loadData sets up the status bar, title, list and logout click. observeEvents watches the login
 * session's result LiveData, and each token it emits is rebuilt by handleLoginSuccess into rows
 * for the adapter. On logout, handleLogout clears the login flags and the stored tables, then sets
 * that same LiveData to null, which reaches the observer again and empties the list.
 */
package app.mine.detail.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.local.db.store.manager.DbManager
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import app.mine.databinding.Layouts as MineLayoutRes
import app.modules.feature.mine.databinding.MineFragmentMineDetailBinding
import app.event.ActionDispatcher
import app.event.ViewModelFactory
import app.mine.menu.detail.MineMenuDetailAdapter
import app.parcel.model.LabeledValue
import app.account.session.SessionManager
import app.runtime.support.internal.RuntimeSupport
import app.util.text.codec.core.StringDecoder
import app.wechat.auth.login.LoginManager
import app.wechat.auth.token.UserAccessToken
import app.widget.adapter.RecommendListAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import app.text.TextDecoder

@Route(path = "/mine/fragment/home_detail")
class MineDetailFragment : BaseBindingFragment<oOOOOoO0.oOo0o0oO.oOo0o0oO_2, BaseViewModel>() {

    override fun getLayoutId(): Int = MineLayoutRes.mine_fragment_mine_detail

    override fun initDialog() {

    }

    override fun releaseBinding() {
    }

    /**
     * Built once, on first access. Every LabeledValue item is rendered by the registered
     * MineMenuDetailAdapter.
     */
    val adapter: RecommendListAdapter by lazy {
        val recommendListAdapter = RecommendListAdapter()
        val mineMenuDetailAdapter = MineMenuDetailAdapter()
        recommendListAdapter.register(LabeledValue::class, mineMenuDetailAdapter)
        return@lazy recommendListAdapter
    }

    override fun observeEvents() {
        super.observeEvents()
        // The observer is bound to the fragment's lifecycle. It gets the current value when it
        // becomes active and then every later change, including the null set in handleLogout.
        SessionManager.loginSession.resultLiveData.observe(this, {
            handleLoginSuccess(it)
        })
    }


    override fun loadData() {
        // The light status bar flag exists only from API 23. It gives dark status icons and lets
        // content draw under the status bar.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            requireActivity().window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        requireActivity().title = StringDecoder.decode(byteArrayOf(), 237)
        (binding as MineFragmentMineDetailBinding).recyclerView.layoutManager = LinearLayoutManager(context)
        (binding as MineFragmentMineDetailBinding).recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        (binding as MineFragmentMineDetailBinding).logoutButton.setOnClickListener {
            // Skipped if the fragment is no longer attached. Otherwise the host activity is closed
            // after logout.
            activity?.apply {
                val socialLogin = SessionManager.loginSession
                handleLogout(socialLogin)
                finish()
            }
        }

    }

    // Logs out, deletes the two stored tables and clears the shown user
    private fun handleLogout(socialLogin: SessionManager) {
        val context = requireActivity()
        // The activity is passed as both constructor arguments. The static loggedinState LiveData
        // is also set to false, so other observers see the logout.
        val session = LoginManager(context, context)
        session.setLoggedIn(false)
        LoginManager.loggedinState.value = false
        val dbManager = DbManager.INSTANCE
        // Each delete is an Rx stream tied by compose to rxSupport's lifecycle binding. subscribe
        // starts it with no result or error handler.
        dbManager.dao().delete(TextDecoder.decode(byteArrayOf(), 26))
            .compose(session.rxSupport().bind())
            .subscribe()

        dbManager.dao().delete(StringDecoder.decode(byteArrayOf(), 237))
            .compose(session.rxSupport().bind())
            .subscribe()
        // Setting null makes the observer call handleLoginSuccess(null), which shows an empty
        // list.
        socialLogin.resultLiveData.value = null
    }


    private fun handleLoginSuccess(userAccessToken: UserAccessToken?) {
        // A null token adds no rows, so the screen is cleared.
        val tempList = arrayListOf<LabeledValue>()
        if (null != userAccessToken) {
            // The avatar row passes 1 as its first argument, while the text rows pass 0. Missing
            // token fields become empty strings.
            tempList.add(LabeledValue(1, name = StringDecoder.decode(byteArrayOf(), 210), value = userAccessToken.headImgUrl ?: ""))
            tempList.add(LabeledValue(0, name = StringDecoder.decode(byteArrayOf(), 166), value = userAccessToken.nickname ?: ""))
            tempList.add(
                LabeledValue(
                    0,
                    name = TextDecoder.decode(byteArrayOf(), 72),
                    value = if (null != userAccessToken.sex && userAccessToken.sex == 2
                    ) StringDecoder.decode(byteArrayOf(), 79) else TextDecoder.decode(byteArrayOf(), 123)
                )
            )
            tempList.add(LabeledValue(0, name = TextDecoder.decode(byteArrayOf(), 198), value = userAccessToken.city ?: ""))
        }

        // The adapter is attached only while the lookup on the list returns nothing
        if (null == RuntimeSupport.resolve(byteArrayOf(), 69, (binding as MineFragmentMineDetailBinding).recyclerView)) {
            (binding as MineFragmentMineDetailBinding).recyclerView.adapter = adapter
        }
        // The whole item list is replaced, and every row is redrawn.
        adapter.setItems(tempList)
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): BaseViewModel =
        requireActivity().run {
            // Scoped to the activity, so fragments in the same activity get the same
            // ActionDispatcher, returned here as a BaseViewModel.
            ViewModelProvider(this, ViewModelFactory()).get(
                ActionDispatcher::class.java
            )
        }


}
