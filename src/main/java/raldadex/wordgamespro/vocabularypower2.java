package raldadex.wordgamespro; public class vocabularypower2 { }
