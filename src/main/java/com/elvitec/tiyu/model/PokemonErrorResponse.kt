package com.elvitec.tiyu.model

/**
 * Error model built by ErrorResponseMapper from a failed response: the HTTP status code and its
 * message. Not read from JSON.
 */
data class PokemonErrorResponse(
    val code: Int,
    val message: String?
)
