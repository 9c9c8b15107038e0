// Stand-in for the com.viterbi.common base library (not served by any registry): marker for a screen's presenter.
package com.viterbi.common.base;

public interface ActivityViewModel {
}
