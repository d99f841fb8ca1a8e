package com.game.app.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.module.game.base.viewmodel.BaseViewModel

/** Base of the game pages: inflates [binding] with [createBinding], then calls [initLayout]; its view model's errors show as toasts. */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var binding: B

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): B

    abstract fun createViewModel(): VM

    abstract fun initLayout()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        binding.setLifecycleOwner(viewLifecycleOwner)
        createViewModel().errorEvent.observe(viewLifecycleOwner) { Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }
}
