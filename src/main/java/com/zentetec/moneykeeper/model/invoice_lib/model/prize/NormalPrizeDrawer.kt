/*
 * Matches invoices against one period's prize numbers and records the winning tier on each
 * invoice. Both public entry points first read the response body into lists, skipping blank
 * fields. Each valid invoice then goes through the tier checks in a fixed order that ends with the
 * super special number. Every match overwrites normalPrizeType, so the last match found is the one
 * that stays. drawCommonPrize returns the winners as a list, while drawNormalPrizeFlow does the
 * same work lazily inside a cold flow. Both change the passed entities in place and never reset
 * normalPrizeType beforehand.
 */
package com.zentetec.moneykeeper.model.invoice_lib.model.prize

import android.util.Log

import com.zentetec.moneykeeper.database.invoice.InvoiceEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NormalPrizeDrawer {
    companion object {
        /**
         * Log tag for the invalid-invoice errors below.
         */
        val TAG: String = NormalPrizeDrawer::class.java.simpleName
    }

    /**
     * Collects the non-blank extra sixth-prize fields in field order. A blank field is dropped so
     * it is never compared, and an empty list makes drawSixthPrizeExtra match nothing.
     */
    private fun getExtraSixthPrizeList(normalPrizeResponseBody: MoneyNormalPrizeResponseBody): List<String> {
        val extraSixthPrizeNumList = ArrayList<String>()

        if (normalPrizeResponseBody.sixthPrizeNo1.isNotBlank()) {
            extraSixthPrizeNumList.add(normalPrizeResponseBody.sixthPrizeNo1)
        }

        if (normalPrizeResponseBody.sixthPrizeNo2.isNotBlank()) {
            extraSixthPrizeNumList.add(normalPrizeResponseBody.sixthPrizeNo2)
        }

        if (normalPrizeResponseBody.sixthPrizeNo3.isNotBlank()) {
            extraSixthPrizeNumList.add(normalPrizeResponseBody.sixthPrizeNo3)
        }

        if (normalPrizeResponseBody.sixthPrizeNo4.isNotBlank()) {
            extraSixthPrizeNumList.add(normalPrizeResponseBody.sixthPrizeNo4)
        }

        if (normalPrizeResponseBody.sixthPrizeNo5.isNotBlank()) {
            extraSixthPrizeNumList.add(normalPrizeResponseBody.sixthPrizeNo5)
        }

        if (normalPrizeResponseBody.sixthPrizeNo6.isNotBlank()) {
            extraSixthPrizeNumList.add(normalPrizeResponseBody.sixthPrizeNo6)
        }

        return extraSixthPrizeNumList
    }

    /**
     * Collects up to ten non-blank first-prize numbers. This one list feeds both the exact
     * first-prize match and the tail matches for second to sixth prize.
     */
    private fun getFirstPrizeList(normalPrizeResponseBody: MoneyNormalPrizeResponseBody): List<String> {
        val firstPrizeNumList = ArrayList<String>()

        if (normalPrizeResponseBody.firstPrizeNo1.isNotBlank()) {
            firstPrizeNumList.add(normalPrizeResponseBody.firstPrizeNo1)
        }

        if (normalPrizeResponseBody.firstPrizeNo2.isNotBlank()) {
            firstPrizeNumList.add(normalPrizeResponseBody.firstPrizeNo2)
        }

        if (normalPrizeResponseBody.firstPrizeNo3.isNotBlank()) {
            firstPrizeNumList.add(normalPrizeResponseBody.firstPrizeNo3)
        }

        if (normalPrizeResponseBody.firstPrizeNo4.isNotBlank()) {
            firstPrizeNumList.add(normalPrizeResponseBody.firstPrizeNo4)
        }

        if (normalPrizeResponseBody.firstPrizeNo5.isNotBlank()) {
            firstPrizeNumList.add(normalPrizeResponseBody.firstPrizeNo5)
        }

        if (normalPrizeResponseBody.firstPrizeNo6.isNotBlank()) {
            firstPrizeNumList.add(normalPrizeResponseBody.firstPrizeNo6)
        }

        if (normalPrizeResponseBody.firstPrizeNo7.isNotBlank()) {
            firstPrizeNumList.add(normalPrizeResponseBody.firstPrizeNo7)
        }

        if (normalPrizeResponseBody.firstPrizeNo8.isNotBlank()) {
            firstPrizeNumList.add(normalPrizeResponseBody.firstPrizeNo8)
        }

        if (normalPrizeResponseBody.firstPrizeNo9.isNotBlank()) {
            firstPrizeNumList.add(normalPrizeResponseBody.firstPrizeNo9)
        }

        if (normalPrizeResponseBody.firstPrizeNo10.isNotBlank()) {
            firstPrizeNumList.add(normalPrizeResponseBody.firstPrizeNo10)
        }

        return firstPrizeNumList
    }

    /**
     * Collects up to three non-blank special-prize numbers for the exact eight-digit match.
     */
    private fun getSpecialPrizeList(normalPrizeResponseBody: MoneyNormalPrizeResponseBody): List<String> {
        val specialPrizeNumList = ArrayList<String>()

        if (normalPrizeResponseBody.spcPrizeNo.isNotBlank()) {
            specialPrizeNumList.add(normalPrizeResponseBody.spcPrizeNo)
        }

        if (normalPrizeResponseBody.spcPrizeNo2.isNotBlank()) {
            specialPrizeNumList.add(normalPrizeResponseBody.spcPrizeNo2)
        }

        if (normalPrizeResponseBody.spcPrizeNo3.isNotBlank()) {
            specialPrizeNumList.add(normalPrizeResponseBody.spcPrizeNo3)
        }

        return specialPrizeNumList
    }

    /**
     * With an eight-character prize number and a ten-character invoice, both substrings are the
     * last three characters: 12345678 gives 678 and AB00000678 gives 678, so the invoice becomes
     * Sixth.
     */
    private fun drawSixthPrizeInternal(firstPrizeNum: String, entity: InvoiceEntity) {
        // substring throws if the prize number is shorter than five characters, and only blankness
        // is checked when the lists are built.
        val sixthPrizeNum = firstPrizeNum.substring(5)
        val invoiceNumSubStr = entity.invoice.substring(7)
        if (sixthPrizeNum == invoiceNumSubStr) {
            entity.normalPrizeType = entity.getIndexByNormalPrizeEnum(InvoiceEntity.NormalPrizeEnum.Sixth)
        }
    }

    /**
     * Same scheme with four trailing characters: 12345678 gives 5678, so AB11115678 matches but
     * AB00000678 (tail 0678) does not.
     */
    private fun drawFifthPrizeInternal(firstPrizeNum: String, entity: InvoiceEntity) {
        val fifthPrizeNum = firstPrizeNum.substring(4)
        val invoiceNumSubStr = entity.invoice.substring(6)
        if (fifthPrizeNum == invoiceNumSubStr) {
            entity.normalPrizeType = entity.getIndexByNormalPrizeEnum(InvoiceEntity.NormalPrizeEnum.Fifth)
        }
    }

    /**
     * Five trailing characters. In every tier the invoice offset is the prize offset plus two,
     * which skips the invoice's two-letter prefix.
     */
    private fun drawForthPrizeInternal(firstPrizeNum: String, entity: InvoiceEntity) {
        val forthPrizeNum = firstPrizeNum.substring(3)
        val invoiceNumSubStr = entity.invoice.substring(5)
        if (forthPrizeNum == invoiceNumSubStr) {
            entity.normalPrizeType = entity.getIndexByNormalPrizeEnum(InvoiceEntity.NormalPrizeEnum.Forth)
        }
    }

    /**
     * Six trailing characters.
     */
    private fun drawThirdPrizeInternal(firstPrizeNum: String, entity: InvoiceEntity) {
        val thirdPrizeNum = firstPrizeNum.substring(2)
        val invoiceNumSubStr = entity.invoice.substring(4)
        if (thirdPrizeNum == invoiceNumSubStr) {
            entity.normalPrizeType = entity.getIndexByNormalPrizeEnum(InvoiceEntity.NormalPrizeEnum.Third)
        }
    }

    /**
     * Seven trailing characters, the longest tail short of a full first-prize match.
     */
    private fun drawSecondPrizeInternal(firstPrizeNum: String, entity: InvoiceEntity) {

        val secondPrizeNum = firstPrizeNum.substring(1)
        val invoiceNumSubStr = entity.invoice.substring(3)
        if (secondPrizeNum == invoiceNumSubStr) {
            entity.normalPrizeType = entity.getIndexByNormalPrizeEnum(InvoiceEntity.NormalPrizeEnum.Second)
        }
    }

    /**
     * Each tier runs over all numbers, from the shortest tail to the longest. A match overwrites
     * normalPrizeType, so the longest matching tail across all numbers is the one that remains.
     */
    private fun drawSecondToSixthPrize(firstPrizeNumList: List<String>, entity: InvoiceEntity) {
        firstPrizeNumList.forEach { firstPrizeNum -> drawSixthPrizeInternal(firstPrizeNum, entity) }
        firstPrizeNumList.forEach { firstPrizeNum -> drawFifthPrizeInternal(firstPrizeNum, entity) }
        firstPrizeNumList.forEach { firstPrizeNum -> drawForthPrizeInternal(firstPrizeNum, entity) }
        firstPrizeNumList.forEach { firstPrizeNum -> drawThirdPrizeInternal(firstPrizeNum, entity) }
        firstPrizeNumList.forEach { firstPrizeNum -> drawSecondPrizeInternal(firstPrizeNum, entity) }
    }

    /**
     * Extra sixth numbers are compared exactly as given, with no trimming, against the invoice
     * text from index 7 onward. They only match when they equal that tail exactly.
     */
    private fun drawSixthPrizeExtra(
        extraSixthPrizeNumList: List<String>,
        entity: InvoiceEntity,
    ) {
        val invoiceNumSubStr =
            entity.invoice.substring(7)

        // Both callers run this before drawSecondToSixthPrize, so any later tier match replaces
        // this result.
        for (sixthPrizeNum in extraSixthPrizeNumList) {
            if (invoiceNumSubStr == sixthPrizeNum) {
                entity.normalPrizeType =
                    entity.getIndexByNormalPrizeEnum(InvoiceEntity.NormalPrizeEnum.Sixth)
            }
        }
    }

    /**
     * Needs all eight digits, the invoice number without its two letters, to be equal.
     */
    private fun drawFirstPrize(firstPrizeNumList: List<String>, entity: InvoiceEntity) {
        for (firstPrizeNum in firstPrizeNumList) {
            if (entity.invoice.substring(2) == firstPrizeNum) {
                entity.normalPrizeType =
                    entity.getIndexByNormalPrizeEnum(InvoiceEntity.NormalPrizeEnum.First)
            }
        }
    }

    /**
     * Runs after drawFirstPrize, so a number that appears in both lists ends as Special.
     */
    private fun drawSpecialPrize(specialPrizeNumList: List<String>, entity: InvoiceEntity) {
        for (specialPrizeNum in specialPrizeNumList) {
            if (entity.invoice.substring(2) == specialPrizeNum) {
                entity.normalPrizeType =
                    entity.getIndexByNormalPrizeEnum(InvoiceEntity.NormalPrizeEnum.Special)
            }
        }
    }

    /**
     * superSpecialPrizeNum is nullable, and comparing a String with null is false, so a missing
     * number matches nothing. This check runs last, so a match here is final.
     */
    private fun drawSuperSpecialPrize(superSpecialPrizeNum: String?, entity: InvoiceEntity) {
        if (entity.invoice.substring(2) == superSpecialPrizeNum) {
            entity.normalPrizeType =
                entity.getIndexByNormalPrizeEnum(InvoiceEntity.NormalPrizeEnum.SuperSpecial)
        }
    }

    /**
     * Returns only the invoices that end with a prize. Invalid invoices are logged but still reach
     * the final check, so one that already carries a normalPrizeType stays in the result.
     */
    fun drawCommonPrize(
        normalPrizeResponseBody: MoneyNormalPrizeResponseBody,
        invoiceEntityList: List<InvoiceEntity>,
    ): List<InvoiceEntity> {
        // The prize lists are built once per call and shared by every invoice.
        val extraSixthPrizeList = getExtraSixthPrizeList(normalPrizeResponseBody)
        val firstPrizeList = getFirstPrizeList(normalPrizeResponseBody)
        val specialPrizeList = getSpecialPrizeList(normalPrizeResponseBody)
        val superSpecialPrizeNum = normalPrizeResponseBody.superPrizeNo

        // filter both changes each entity and decides whether it is kept. The returned list holds
        // the same entity objects that were passed in.
        return invoiceEntityList.filter { entity ->
            if (entity.isValidInvoiceNum(entity.invoice)) {
                drawSixthPrizeExtra(extraSixthPrizeList, entity)

                // handle sixth, fifth forth, third, second prize
                drawSecondToSixthPrize(firstPrizeList, entity)

                // handle first prize
                drawFirstPrize(firstPrizeList, entity)

                // handle special prize
                drawSpecialPrize(specialPrizeList, entity)

                // handle super special prize
                drawSuperSpecialPrize(superSpecialPrizeNum, entity)
            } else {
                val errorMsg = "invoice number inValid, invoice id: ${entity._id}, invoice num: ${entity.invoice}"
                Log.e(TAG, "drawSixthPrizeExtra: error: $errorMsg")
            }
            // Keeps an entity only when normalPrizeType is set and differs from this literal.
            entity.normalPrizeType != null && !entity.normalPrizeType.equals("無中獎")
        }
    }

    /**
     * Lazy counterpart of drawCommonPrize: nothing runs until the flow is collected. Each
     * collection rebuilds the lists and changes the same entities again.
     */
    fun drawNormalPrizeFlow(
        normalPrizeResponseBody: MoneyNormalPrizeResponseBody,
        invoiceEntityList: List<InvoiceEntity>,
    ): Flow<InvoiceEntity> {
        return flow {
            val extraSixthPrizeList = getExtraSixthPrizeList(normalPrizeResponseBody)
            val firstPrizeList = getFirstPrizeList(normalPrizeResponseBody)
            val specialPrizeList = getSpecialPrizeList(normalPrizeResponseBody)
            val superSpecialPrizeNum = normalPrizeResponseBody.superPrizeNo

            // Entities are emitted one by one in list order as soon as each has been checked.
            invoiceEntityList.forEach {
                if (it.isValidInvoiceNum(it.invoice)) {
                    drawSixthPrizeExtra(extraSixthPrizeList, it)

                    // handle sixth-, fifth-, forth-, third-, second prize
                    drawSecondToSixthPrize(firstPrizeList, it)

                    // handle first prize
                    drawFirstPrize(firstPrizeList, it)

                    // handle special prize
                    drawSpecialPrize(specialPrizeList, it)

                    // handle super special prize
                    drawSuperSpecialPrize(superSpecialPrizeNum, it)
                } else {
                    val errorMsg = "invoice number inValid, invoice id: ${it._id}, invoice num: ${it.invoice}"
                    Log.e(TAG, "drawSixthPrizeExtra: error: $errorMsg")
                }
                // Unlike drawCommonPrize, only null is filtered here. The literal checked there is
                // not compared, so an entity holding it is still emitted.
                if (it.normalPrizeType != null) {
                    emit(it)
                }
            }
        }
    }
}
