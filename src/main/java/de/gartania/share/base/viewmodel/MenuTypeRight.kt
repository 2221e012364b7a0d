package de.gartania.share.base.viewmodel

/**
 * What the right side menu shows; registered by the screens through MenuViewModelRight.registerMenu.
 */
enum class MenuTypeRight {
    None,
    Main,
    Call,
    List,
    ShareScanner
}
