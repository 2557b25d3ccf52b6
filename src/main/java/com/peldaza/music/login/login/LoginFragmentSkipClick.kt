/*
 * Click handler that stores skip_login as 1, opens MainActivity, and then finishes the fragment's
 * hosting activity.
 */
package com.peldaza.music.login.login

import android.view.View
import com.peldaza.music.api.SharePreference
import com.peldaza.music.main.MainActivity

internal class LoginFragmentSkipClick(private val loginFragment: LoginFragment) :
  (View) -> Unit {

  override fun invoke(it: View) {
    SharePreference.skip_login = 1
    loginFragment.startActivity(MainActivity.getIntent(loginFragment.requireContext()))
    loginFragment.requireActivity().finish()
  }
}
