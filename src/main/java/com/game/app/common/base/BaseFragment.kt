package com.game.app.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/** Base of the game pages: inflates [binding] with [createBinding], then calls [initLayout]. */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {

    lateinit var binding: B

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): B

    abstract fun createViewModel(): VM

    abstract fun initLayout()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        binding.setLifecycleOwner(viewLifecycleOwner)
        createViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }
}
