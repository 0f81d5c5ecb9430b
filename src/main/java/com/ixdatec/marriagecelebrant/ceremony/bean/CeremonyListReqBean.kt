/*
 * An empty serializable request type with no fields or members.
 */
package com.ixdatec.marriagecelebrant.ceremony.bean

import java.io.Serializable

class CeremonyListReqBean : Serializable
