package app.fragment

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** A transaction begun on [manager]: androidx's own implementation behind the abstract type. */
@Suppress("FunctionName")
fun FragmentTransactionImpl(manager: FragmentManager): FragmentTransaction = manager.beginTransaction()
