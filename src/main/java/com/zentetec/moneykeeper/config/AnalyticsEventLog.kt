/*
 * Holds the fixed strings used for analytics logging, grouped by app feature in nested singleton
 * objects. Each feature usually splits into ContentType, whose strings are event names, and
 * ItemId, whose strings are detail values that the inline comments tie to particular events.
 * Drawer adds one more level of nesting for the features under it. Nothing here has state or
 * behaviour: every member is a compile-time const, so callers read values by full path, such as
 * AnalyticsEventLog.Home.ContentType.homeEnter, and the literal is inlined into the calling code.
 */
package com.zentetec.moneykeeper.config

/**
 * Because every value is a const, changing a string here changes what each caller passes only
 * after those callers are recompiled, since the literal is copied in at compile time rather than
 * read at run time.
 */
object AnalyticsEventLog {

    object Home {

        /**
         * Event names here and throughout are lowercase snake_case strings, with a few exceptions
         * noted further down; each constant's Kotlin name is the camelCase form of its value.
         */
        object ContentType {

            const val homeEnter = "home_enter"
            const val searchEnter = "search_enter"
            const val dateClick = "date_click"
            const val calenderEnter = "calender_enter"
            const val calenderDateClick = "calender_date_click"
            const val addPropertySuccess = "add_property_success"
            const val propertyBudgetEditSuccess="property_budget_edit_success"
        }

        /**
         * The values income and expense recur with identical strings in several other ItemId
         * groups, so the raw string alone does not show which group it came from; only the event
         * name logged with it tells them apart.
         */
        object ItemId {

            const val income = "income"
            const val expense = "expense"
            const val budget = "budget"
        }
    }

    /**
     * Drawer nests a further layer of feature groups, running from Article through CouponRedeem,
     * so paths here have one more segment, such as
     * AnalyticsEventLog.Drawer.Budget.ContentType.budgetEnter.
     */
    object Drawer {

        object Article {

            object ContentType {

                const val articleEnter = "article_enter"
            }
        }

        object Regular {

            object ContentType {

                const val routineEnter = "routine_enter"
                const val routineAddSuccess = "routine_add_success"
                const val routineEditSuccess = "routine_edit_success"
                const val routineFrequency = "routine_frequency"
            }

            /**
             * Regular has only two detail values, and income here is the same string as
             * Home.ItemId.income.
             */
            object ItemId {

              const val income = "income"
              const val startDate = "start_date"
            }
        }

        /**
         * This Setting is a different object from the top-level Setting further down; both have
         * the simple name Setting, so code that uses both must qualify at least one of them by its
         * parent path.
         */
        object Setting {

            object ContentType {

                const val settingEnter = "setting_enter"
            }
        }

        object Budget {

            object ContentType {

                const val budgetEnter = "budget_enter"
                const val budgetEditSuccess = "budget_edit_success"
            }

            /**
             * The three Budget scopes separate the whole budget from parent-level and sub-level
             * category budgets, matching the parent/sub split used in Category.ItemId.
             */
            object ItemId {

              const val all = "all"
              const val categoryParent = "category_parent"
              const val categorySub = "category_sub"
            }
        }

        object Category {

            object ContentType {

                const val categoryEnter = "category_enter"
                const val categoryAddSubClick = "category_add_sub_click"
                const val categoryAddClick = "category_add_click"
                const val categoryAddSuccess = "category_add_success"
                const val categoryEditSuccess = "category_edit_success"
                const val categorySubTransferSuccess = "category_sub_transfer_success"
                const val categoryDeleteSuccess = "category_delete_success"
                const val categorySubDeleteSuccess = "category_sub_delete_success"
            }

            /**
             * Category.ItemId combines which category level and type was acted on (incomeParent,
             * expenseSub and so on) with the delete route (transfer, directly, transferPage), all
             * in one flat list.
             */
            object ItemId {

              const val selectCategory = "select_category"
              const val category = "category"
              const val incomeParent = "income_parent"
              const val expenseParent = "expense_parent"
              const val incomeSub = "income_sub"
              const val expenseSub = "expense_sub"
              const val transferPage = "transfer_page"
              const val delete = "delete"
              const val transfer = "transfer"
              const val directly = "directly"
            }
        }

        object Project {

            object ContentType {

                const val projectEnter = "project_enter"
                const val projectAddSuccess = "project_add_success"
                const val projectEditSuccess = "project_edit_success"
            }
        }

        object Financial {

            object ContentType {

                const val financialEnter = "financial_enter"
            }
        }
      /**
       * CouponRedeem is indented less than its siblings, but the braces place it inside Drawer, so
       * its path is AnalyticsEventLog.Drawer.CouponRedeem, not a top-level group.
       */
      object CouponRedeem {

        object ContentType {

          // Event name
          const val vipRedeem = "vip_redeem"
        }

        object ItemId {

          const val enter = "enter"
          const val success = "success"
        }
      }
    }

    object LifeCycle {

        object ContentType {

            // Event name
            const val firstOpen = "first_open"
            /**
             * The value repeats the word history, and the constant name repeats it the same way;
             * the logged string is exactly upload_history_history.
             */
            const val uploadHistoryHistory = "upload_history_history"
        }

        object ItemId {

            const val autoUpload = "auto_upload"
            const val manualUpload = "manual_upload"
        }
    }

    object Setting {

        object ContentType {

            // Event name
            const val uploadSettingClick = "upload_setting_click"
            const val restoreClick = "restore_click"
            const val uploadClick = "upload_click"
            const val autoUploadSwitch = "auto_upload_switch"
            const val importCwmoneydataClick = "import_cwmoneydata_click"
            /**
             * Values are case-sensitive strings, and this one keeps an uppercase prefix, unlike
             * the other lowercase values in this group.
             */
            const val faqClick = "FAQ_click"
            const val hideAccountSwitch = "hide_account_switch"
            const val reminderSwitch = "reminder_switch"
            const val logoutClick = "logout_click"
            const val themeSuccess = "theme_success"
        }

        object ItemId {

            const val on = "on"
            const val off = "off"
        }
    }

    object Vip {

        object ContentType {

            // Event name
            const val subscribeType = "subscribe_type"
            const val subscribeSuccess = "subscribe_success"
        }

        /**
         * Two sets of values share this one object, separated only by comments: entry points for
         * subscribe_type and plan lengths for subscribe_success. The yearly and monthly strings
         * are identical to those in Account.ItemId and Report.ItemId.
         */
        object ItemId {

            // subscribe_type
            const val article = "article"
            const val menu = "menu"
            const val setting = "setting"
            const val report = "report"
            const val account = "account"
            const val color = "color"

            // subscribe_success
            const val yearly = "yearly"
            const val monthly = "monthly"
        }
    }

    object LoginPrompt {

        object ContentType {

            // Event name
            const val backupAskPage = "backup_ask_page"
        }

        object ItemId {

            const val login = "login"
            const val notLogin = "not_login"
        }
    }

    object Login {

        object ContentType {

            // Event name
            const val loginPage = "login_page"
            const val loginSuccess = "login_success"
            const val loginRestoreSuccess = "login_restore_success"
            const val loginType = "login_type"
            const val signupSuccess = "signup_success"
        }

        /**
         * Login.ItemId mixes several kinds of values in one object: entry points such as menu and
         * payBill, the local/cloud choice, and the login method names further down. Only the
         * comments show which event each kind belongs to.
         */
        object ItemId {

            const val menu = "menu"
            const val settingLogin = "setting_login"
            const val invoice = "invoice"
            const val importItem = "import"
            const val report = "report"
            const val account = "account"
            const val color = "color"
            const val article = "article"
            const val payBill = "pay_bill"
            const val local = "local"
            const val cloud = "cloud"
            /**
             * The string keeps the dot in 3.0, which the constant name drops, so the value differs
             * in form from the usual snake_case.
             */
            const val cwmoney30 = "cwmoney3.0"

            // loginType
            const val facebook = "Facebook"
            const val google = "Google"
            const val moneyMember = "Money member"
        }
    }

    object Account {

        object ContentType {

            // Event name
            const val accountEnter = "account_enter"
            const val accountAddSuccess = "account_add_success"
            const val accountEditSuccess = "account_edit_success"
            const val hideAccountSuccess = "hide_account_success"
            const val accountAdd = "account_add"
        }

        /**
         * The account kinds are not uniform: creditcard has no separator, while stored value card
         * uses spaces and e-pay uses a hyphen.
         */
        object ItemId {

            // accountAdd
            const val cash = "cash"
            const val bank = "bank"
            const val creditCard = "creditcard"
            const val storedValueCard = "stored value card"
            const val ePay = "e-pay"
            const val loan = "loan"
            const val securities = "securities"
            const val estate = "estate"
            const val insurance = "insurance"
            const val other = "other"

            // accountEditSuccess
            const val yearly = "yearly"
            const val monthly = "monthly"
            const val bottom = "bottom"
            const val top = "top"
            const val hint = "hint"
        }
    }

    object Sort {

        object ContentType {

            // Event name
            const val sortEnter = "sort_enter"
        }

        /**
         * Sort has just two targets, account and project, and both strings reappear in other
         * ItemId groups.
         */
        object ItemId {

            const val account = "account"
            const val project = "project"
        }
    }

    object Report {

        object ContentType {

            // Event name
            const val reportCategoryEnter = "report_category_enter"
            const val reportTrendEnter = "report_trend_enter"
            const val reportCategoryExpenseClick = "report_category_expense_click"
            const val reportCategoryIncomeClick = "report_category_income_click"
            const val reportTrendExpenseClick = "report_trend_expense_click"
            const val reportTrendIncomeClick = "report_trend_income_click"
            const val reportTrendBalanceClick = "report_trend_balance_click"
        }

        /**
         * Report.ItemId covers both the data series (income, expense, balance) and the period
         * (yearly, monthly); the click events above are already split by series, so the period
         * values give the remaining detail.
         */
        object ItemId {

            const val income = "income"
            const val expense = "expense"
            const val balance = "balance"
            const val yearly = "yearly"
            const val monthly = "monthly"
        }
    }

    /**
     * All Rec event names except templateClick share the add_page_ prefix, which groups them under
     * the record-entry page when the events are listed by name.
     */
    object Rec {

        object ContentType {

            // Event name
            const val addPageAddEnter = "add_page_add_enter"
            const val addPageEditEnter = "add_page_edit_enter"
            const val addPageCateEnter = "add_page_cate_enter"
            const val addPageCateClick = "add_page_cate_click"
            const val addPageAddSuccess = "add_page_add_success"
            const val addPageEditSuccess = "add_page_edit_success"
            const val addPageContinueClick = "add_page_continue_click"
            const val addPageTemplateContinueClick = "add_page_template_continue_click"
            const val templateClick = "template_click"
            const val addPageAdvancedSetting = "add_page_advanced_setting"
            const val addPageProjectChoose = "add_page_project_choose"
            const val addPageScanInvoice="add_page_scan_invoice"
        }

        /**
         * The comment headings below pair each block of values with the Rec event it is used with;
         * addPageScanInvoice draws on invoicePage and calculator.
         */
        object ItemId {

            // addPageAddEnter
            const val tabbar = "tabbar"
            const val calendar = "calendar"
            const val home = "home"

            // addPageCateEnter
            const val income = "income"
            const val expense = "expense"
            const val transfer = "transfer"

            // templateClick
            const val template = "template"

            // addPageCateClick
            const val main = "main"
            const val sub = "sub"

            // addPageContinueClick
            const val cancel = "cancel"

            //addPageScanInvoice
            const val invoicePage ="invoice_page"
            const val calculator ="calculator"
        }
    }

    object Widget {

        object ContentType {

            // Event name
            const val widgetAddSuccess = "widget_add_success"
            const val widgetRemoveSuccess = "widget_remove_success"
        }

        /**
         * Widget has only one detail value, invoice, with the same string as Login.ItemId.invoice.
         */
        object ItemId {

            const val invoice = "invoice"
        }
    }

    /**
     * Invoice defines only event names and no ItemId group, so its events carry no detail value
     * from this file.
     */
    object Invoice {

        object ContentType {

            // Event name
            const val invoiceListEnter = "invoice_list_enter"
            const val invoiceDetailEnter = "invoice_detail_enter"
            const val invoiceBindEnter = "invoice_bind_enter"
            const val invoiceBindSuccess = "invoice_bind_success"
        }
    }
}
