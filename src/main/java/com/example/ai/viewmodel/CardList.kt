package com.example.ai.viewmodel

/**
 * The cards handed to a gallery view model as its Koin parameter.
 */
class CardList(val cardList: List<*>)
