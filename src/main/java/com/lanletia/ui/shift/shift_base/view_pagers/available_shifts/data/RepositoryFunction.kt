/*
 * Tags which repository operation a Success state came from.
 */
package com.lanletia.ui.shift.shift_base.view_pagers.available_shifts.data

enum class RepositoryFunction {
  UPDATE_JOB_FILTERS
}
