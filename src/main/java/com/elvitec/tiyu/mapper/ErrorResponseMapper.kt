package com.elvitec.tiyu.mapper

import com.elvitec.tiyu.model.PokemonErrorResponse
import com.skydoves.sandwich.ApiErrorModelMapper
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message

/*
   Maps a failed API response to a PokemonErrorResponse built from its status code and message.
 */
object ErrorResponseMapper : ApiErrorModelMapper<PokemonErrorResponse> {

	/**
	 * The error code is taken from the HTTP status, not from any code field in the response body.
	 */
	override fun map(apiErrorResponse: ApiResponse.Failure.Error<*>): PokemonErrorResponse {
		return PokemonErrorResponse(
				apiErrorResponse.statusCode.code,
				apiErrorResponse.message()
		)
	}
}
