package com.zentetec.moneykeeper.view.fragment
