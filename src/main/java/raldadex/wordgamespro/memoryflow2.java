package raldadex.wordgamespro; public class memoryflow2 { }
