package app.module.registry

/** Orders scene modules by the id of their card record. */
class ModuleComparator : Comparator<ModuleBase> {
    override fun compare(a: ModuleBase, b: ModuleBase): Int = a.component.index.compareTo(b.component.index)
}
