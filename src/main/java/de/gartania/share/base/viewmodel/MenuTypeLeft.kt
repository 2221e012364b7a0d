package de.gartania.share.base.viewmodel

/**
 * What the left side menu shows; registered by the screens through MenuViewModelLeft.registerMenu.
 */
enum class MenuTypeLeft {
    None,
    Call,
    Easymode,
    ShareScanner
}
