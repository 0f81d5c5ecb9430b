/*
 * Wraps a single File in an object that implements Serializable.
 */
package com.ixdatec.marriagecelebrant.user.bean

import java.io.File
import java.io.Serializable

class FileReqBean(val mFile: File):Serializable {
}
