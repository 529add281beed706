/*
 * Turns data-source results for the bank list into BankListAction values. fetchBankList maps a
 * fetch result to available, unavailable or failure. fetchInstalledBanks and loadInstalledBanks
 * narrow a member list through the shared filterInstalledBanks helper. That helper keeps a member
 * only if its member id matches a bank returned by dataSource.loadBanks, and only if the
 * PackageManager finds that bank's package.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import android.content.Context
import android.content.pm.PackageManager
import ru.evtatia.sdk.kassa.payments.model.ApiException
import ru.evtatia.sdk.kassa.payments.model.ResponseStatus
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListAction
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListAvailable
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListError
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListFailure
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListUnavailable
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.EmptyBankList
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.InstalledBankList
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.model.BankMemberInfo

internal class BankListRepositoryImpl(
    private val context: Context,
    private val dataSource: BankListDataSource,
) : BankListRepository {

    private var isLoaded: Boolean = false

    override suspend fun fetchBankList(paymentToken: String?): BankListAction =
        dataSource.fetchBankList(paymentToken).fold(
            onSuccess = {
                when (it.status) {
                    // Only SUCCESS counts as available, and every other status becomes
                    // BankListUnavailable.
                    ResponseStatus.SUCCESS -> BankListAvailable
                    else -> BankListUnavailable
                }
            },
            onFailure = {
                if (it is ApiException) {
                    it.details()
                }
                BankListFailure(it)
            }
        )

    /**
     * Проверяет, какие из банков есть на устройстве.
     *
     * Банк остаётся в списке, если его member_id совпадает с банком из локального списка и приложение этого банка установлено.
     *
     * @return Список банков, которые установлены на устройстве.
     */
    private suspend fun filterInstalledBanks(memberBanks: List<BankMemberInfo>): List<BankMemberInfo> {
        // A failed load is treated as an empty device list, so every member is filtered out
        // instead of the call failing.
        val deviceBanks = dataSource.loadBanks(context).getOrNull() ?: emptyList()
        val installedBankMembers = memberBanks.filter { memberBankInfo ->
            deviceBanks.any { deviceBankInfo ->
                deviceBankInfo.memberId == memberBankInfo.memberId && listOf(deviceBankInfo.packageName).any { packageName ->
                    try {
                        // Flags of 0 ask for no extra package data, because the call only checks
                        // whether the package exists: it throws NameNotFoundException when the
                        // package is not installed.
                        context.packageManager.getPackageInfo(packageName, 0)
                        true
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }
                }
            }
        }
        return installedBankMembers
    }

    override suspend fun loadInstalledBanks(allBanks: List<BankMemberInfo>): BankListAction {
        val installedBanks = filterInstalledBanks(allBanks)
        // Unlike fetchInstalledBanks, this returns InstalledBankList even when no bank is
        // installed.
        return InstalledBankList(installedBanks, allBanks)
    }

    override suspend fun fetchInstalledBanks(paymentToken: String?): BankListAction {
        var apiBankList: List<BankMemberInfo> = emptyList()

        dataSource.fetchBankMembers(paymentToken)
            .onSuccess {
                apiBankList = it
            }
            .onFailure {
                // Because Result.onFailure is inline, this returns from fetchInstalledBanks
                // itself, so the filtering below runs only on success.
                return BankListError(it)
            }

        val deviceBankList = filterInstalledBanks(apiBankList)

        // For example, three API members with none installed give EmptyBankList(all three, empty),
        // while one installed gives InstalledBankList(that one, all three).
        return if (deviceBankList.isEmpty()) {
            EmptyBankList(apiBankList, deviceBankList)
        } else {
            InstalledBankList(deviceBankList, apiBankList)
        }
    }

}
