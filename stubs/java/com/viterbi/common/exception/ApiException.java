// Stand-in for the com.viterbi.common base library (not served by any registry): the error a request reports to its observer.
package com.viterbi.common.exception;

public class ApiException extends Exception {

    public ApiException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
