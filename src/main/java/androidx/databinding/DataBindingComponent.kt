package androidx.databinding

/**
 * Written by hand for the generated component interface: this app declares no binding adapters,
 * so it has no members.
 */
interface DataBindingComponent
