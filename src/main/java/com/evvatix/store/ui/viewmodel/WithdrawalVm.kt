/*
 * Holds observable text fields for a withdrawal form: fee, fee tip, wallet address and amount.
 */
package com.evvatix.store.ui.viewmodel

class WithdrawalVm : BaseBindingVM() {
    var premiumFee: State<String> = State("")
    var premiumFeeTip: State<String> = State("")
    var withdrawalKbWalletAddress: State<String> = State("")
    var withdrawalAmount: State<String> = State("")
}
