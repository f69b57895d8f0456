// Stands in for verifyedittext's IPhoneCode (com.longer.verifyedittext), which no registry serves.
package com.longer.verifyedittext;

public interface IPhoneCode {
    void setOnVCodeCompleteListener(OnVCodeInputListener listener);

    interface OnVCodeInputListener {
        void vCodeComplete(String verificationCode);

        void vCodeIncomplete(String verificationCode);
    }
}
