package lib.ui.fragment

/** One fragment transaction, as [support.fragment.transaction.FragmentCommitter] builds it. */
typealias FragmentCommitter = support.fragment.transaction.FragmentCommitter
