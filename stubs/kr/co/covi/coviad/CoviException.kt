// Stand-in for the Covi video ad SDK (kr.co.covi.coviad), which no registry serves: its exception.
package kr.co.covi.coviad

class CoviException(message: String) : RuntimeException(message)
