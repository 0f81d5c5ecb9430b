/*
 * Carries only a mobile phone number, fixed at construction.
 */
package com.ixdatec.marriagecelebrant.user.bean

import java.io.Serializable

class SMSReqBean(val mobilePhone: String) : Serializable {

}
