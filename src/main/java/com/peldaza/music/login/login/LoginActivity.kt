package com.peldaza.music.login.login

import android.os.Bundle
import com.peldaza.music.api.SharePreference
import com.peldaza.music.base.BaseActivity
import com.peldaza.music.login.R
import com.peldaza.music.main.MainActivity

class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Signed in, or login skipped: go straight to the main screen
        if (SharePreference.token != "" || SharePreference.skip_login == 1) {
            startActivity(MainActivity.getIntent(this))
            finish()
            return
        }
        setContentView(R.layout.activity_login)
        addFragment(R.id.fragmentLogin, LoginFragment.newInstance(), false)
    }
}
