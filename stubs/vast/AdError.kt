// Stand-in for the Covi video ad SDK (no registry serves it): the error of a failed ad load, with the
// server's code (E000 is success, E001-E004 a bad parameter, E100 no fill) and its description.
package vast

class AdError(val code: String, val description: String)
