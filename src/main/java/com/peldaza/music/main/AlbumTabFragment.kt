/*
 * Tab fragment shown at page 0 of MainActivity's pager; it only inflates its layout and adds the
 * settings menu.
 */
package com.peldaza.music.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.peldaza.music.R
import com.peldaza.music.base.BaseFragment

class AlbumTabFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // The view is inflated with attachToRoot false, so it has no parent yet and rootView
        // returns the inflated view itself.
        val layout = layoutInflater.inflate(R.layout.fragment_tab_album, container, false)
        return layout.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Inflates menu_setting into the options menu supplied by the host.
     */
    public override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_setting, menu);
    }

    companion object {
        fun newInstance() = AlbumTabFragment()
    }
}
