/*
 * Multipart call to daisy/v2/classify.json with an image part and a ref part, returning a
 * FlowerSearchResultApiModel.
 */
package unnamed

interface ClassifyApi {
    @MultipartAnnotation
    @RequestPath("daisy/v2/classify.json")
    suspend fun classify(
        @NotNullAnnotation image: PairHolder,
        @NotNullAnnotation ref: PairHolder
    ): FlowerSearchResultApiModel
}
