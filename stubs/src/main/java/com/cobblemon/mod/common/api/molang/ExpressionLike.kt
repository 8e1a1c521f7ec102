// Stand-in for Cobblemon's Molang ExpressionLike; no Molang runtime is kept.
package com.cobblemon.mod.common.api.molang

interface ExpressionLike
